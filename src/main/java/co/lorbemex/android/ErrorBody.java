package co.lorbemex.android;

/** The body of an error answer of the support backend. */
public class ErrorBody {
    @JsonField("message")
    public String message;
}
