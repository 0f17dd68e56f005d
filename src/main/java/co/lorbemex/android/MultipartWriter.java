/*
 * Streams a multipart/form-data request body over an HttpURLConnection. The constructor configures
 * the connection and sets the content type with a time-based boundary. open must be called next to
 * obtain the stream and writer before any addPart, and finish writes the terminating boundary.
 * Text parts go through the charset writer, while file parts write their headers through the
 * writer and the file bytes straight to the raw stream.
 */
package co.lorbemex.android;


import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

public class MultipartWriter {
    public final String boundary;
    public final String charset;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public PrintWriter writer;

    public MultipartWriter(HttpURLConnection connection, String charset) {
        this.charset = charset;
        // The boundary is the current milliseconds wrapped in "===", so a clock value of 1234
        // gives ===1234===.
        boundary = new StringBuilder("===").append(System.currentTimeMillis()).append("===").toString();
        this.connection = connection;
        connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void addPart(FormDataPart part) throws IOException {
        if (part.file != null) {
            String fieldName = part.fileFieldName;
            String fileName = part.fileName;
            String mimeType = part.mimeType;
            writer.append(new StringBuilder("--").append(boundary).toString()).append("\r\n");
            writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"").append("\r\n");
            writer.append("Content-Type: " + mimeType).append("\r\n");
            writer.append("Content-Transfer-Encoding: binary").append("\r\n");
            writer.append("\r\n");
            // The writer is flushed before raw bytes go to outputStream, so the headers come ahead
            // of the file content on the wire.
            writer.flush();
            FileInputStream inputStream = new FileInputStream(part.file);
            // The file is copied in 4096-byte chunks until read returns -1 at end of file.
            byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            inputStream.close();
            writer.append("\r\n");
            writer.flush();
            return;
        }
        String name = part.fieldName;
        String value = part.value;
        writer.append(new StringBuilder("--").append(boundary).toString()).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append("\r\n");
        writer.append("\r\n");
        writer.append(value).append("\r\n");
        writer.flush();
    }

    public void open() throws IOException {
        OutputStream outputStream = this.connection.getOutputStream();
        this.outputStream = outputStream;
        // Autoflush is on, and the writer wraps the same stream that file bytes are written to
        // directly.
        this.writer = new PrintWriter(new OutputStreamWriter(outputStream, this.charset), true);
    }

    public void finish() {
        // The closing boundary ends with two extra dashes. Closing the PrintWriter also closes the
        // connection's output stream.
        writer.append(new StringBuilder("--").append(boundary).append("--").toString()).append("\r\n");
        writer.close();
    }
}
