package co.lorbemex.android;

/** Why a virtual agent deflects the chat ("after_hours", "over_capacity"), with the options offered and the estimated wait in seconds. */
public class DeflectionInfo {
    public String type;
    public DeflectionOptions options;
    public Integer waitEstimation;
}
