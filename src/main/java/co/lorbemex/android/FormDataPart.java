package co.lorbemex.android;

import java.io.File;

/** One part of a multipart/form-data body (MultipartWriter): a file or a plain field. */
public class FormDataPart {
    public File file;
    public String fileFieldName;
    public String fileName;
    public String mimeType;
    public String fieldName;
    public String value;
}
