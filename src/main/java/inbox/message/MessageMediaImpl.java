/*
 * Holds a media URL and its alt text, either of which may be null, and gives them value equality.
 * equals accepts any MessageMedia and reads its getters, treating two nulls as equal. hashCode
 * mixes url then altText with the multiplier 1000003, so with both null it is 0 ^ 1000003 =
 * 1000003, which times 1000003 wraps to -721379959.
 */
package inbox.message;

public final class MessageMediaImpl extends InboxMessage.MessageMedia {
    public MessageMediaImpl(String url, String altText) {
        this.url = url;
        this.altText = altText;
    }
    
    @Override
    public String getUrl() {
        return this.url;
    }
    
    @Override
    public String getAltText() {
        return this.altText;
    }
    
    @Override
    public String toString() {
        return "Media{" + "url=" + url + ", altText=" + altText + "}";
    }
    
    /**
     * Any other MessageMedia implementation with the same url and alt text compares equal; null
     * and non-media objects do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        
        boolean result;
        if (o instanceof InboxMessage.MessageMedia) {
            result = false;
            
            InboxMessage.MessageMedia that = (InboxMessage.MessageMedia) o;
            
            String tempString;
            boolean tempBool;
            
            if (this.url == null) {
                tempString = that.getUrl();
                tempBool = tempString == null;
            }
            else {
                tempBool = this.url.equals(that.getUrl());
            }
            
            if (tempBool) {
                if (this.altText == null) {
                    tempString = that.getAltText();
                    tempBool = tempString == null;
                }
                else {
                    tempBool = this.altText.equals(that.getAltText());
                }
                
                if (tempBool) {
                    result = true;
                }
            }
        }
        else {
            result = false;
        }
        
        return result;
    }
    
    @Override
    public int hashCode() {
        int h;
        int hashCode = this.url == null ? 0 : this.url.hashCode();
        h = hashCode ^ 1000003;
        h *= 1000003;
        hashCode = this.altText == null ? 0 : this.altText.hashCode();
        h ^= hashCode;
        return h;
    }
    
    /**
     * Public and final, so readable directly and fixed after construction.
     */
    public final String url;
    public final String altText;
}
