/*
 * Holds the seventeen values of an inbox message in public final fields and implements
 * InboxMessage's getters by returning them unchanged. The fields are final, so the constructor is
 * the only place they are set, and it rejects a null id or url; equals, hashCode and the
 * subclass's serialization rely on that and use those two without null checks. equals and hashCode
 * walk the fields in the same order, treating a pair of nulls as equal and a null as hash 0, so
 * the two stay consistent with each other.
 */
package inbox.message;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * Abstract: instances come from subclasses, which pass every value up through this constructor.
 */
public abstract class InboxMessageBase extends InboxMessage {
    /**
     * Stores each argument as given: the Map and Date references are kept, not copied, so a caller
     * that later mutates them changes this message and its hash. Only id and url are checked;
     * either being null throws NullPointerException with the message "Null id" or "Null url".
     * Every other reference may be null, and the ints may hold any value, including zero or
     * negatives.
     */
    public InboxMessageBase(String requestId, String messageHash, String subject, Map<String, String> customKeys, String custom, String title, String alert, String sound, MessageMedia media, String id, Date startDateUtc, Date endDateUtc, Date sendDateUtc, int messageType, int contentType, String url, int viewCount) {
        this.requestId = requestId;
        this.messageHash = messageHash;
        this.subject = subject;
        this.customKeys = customKeys;
        this.custom = custom;
        this.title = title;
        this.alert = alert;
        this.sound = sound;
        this.media = media;
        this.messageId = Objects.requireNonNull(id, "Null id");
        this.startDateUtc = startDateUtc;
        this.endDateUtc = endDateUtc;
        this.sendDateUtc = sendDateUtc;
        this.messageType = messageType;
        this.contentType = contentType;
        this.url = Objects.requireNonNull(url, "Null url");
        this.viewCount = viewCount;
    }
    
    @Override
    public int getMessageType() {
        return this.messageType;
    }
    
    @Override
    public String getCustom() {
        return this.custom;
    }
    
    /**
     * Returns the stored map itself, so a caller that modifies it alters this message's equality
     * and hash.
     */
    @Override
    public Map<String, String> getCustomKeys() {
        return this.customKeys;
    }
    
    @Override
    public String getRequestId() {
        return this.requestId;
    }
    
    @Override
    public String getMessageHash() {
        return this.messageHash;
    }
    
    @Override
    public String getSubject() {
        return this.subject;
    }
    
    @Override
    public String getTitle() {
        return this.title;
    }
    
    @Override
    public String getAlert() {
        return this.alert;
    }
    
    @Override
    public String getSound() {
        return this.sound;
    }
    
    @Override
    public MessageMedia getMedia() {
        return this.media;
    }
    
    /**
     * Backed by the messageId field; the name differs, but the value is the same non-null id
     * passed to the constructor.
     */
    @Override
    public String getId() {
        return this.messageId;
    }
    
    @Override
    public Date getStartDateUtc() {
        return this.startDateUtc;
    }
    
    @Override
    public Date getEndDateUtc() {
        return this.endDateUtc;
    }
    
    @Override
    public Date getSendDateUtc() {
        return this.sendDateUtc;
    }
    
    @Override
    public int getContentType() {
        return this.contentType;
    }
    
    @Override
    public String getUrl() {
        return this.url;
    }
    
    @Override
    public int getViewCount() {
        return this.viewCount;
    }
    
    /**
     * Lists every field, printing nulls as "null"; the id appears under the label "id" rather than
     * the field name, and customKeys and media print through their own toString.
     */
    @Override
    public String toString() {
        return "InboxMessage{" + "requestId=" + requestId + ", messageHash=" + messageHash + ", subject=" + subject + ", customKeys=" + customKeys + ", custom=" + custom + ", " + "title=" + title + ", alert=" + alert + ", sound=" + sound + ", media=" + media + ", id=" + messageId + ", startDateUtc=" + startDateUtc + ", endDateUtc=" + endDateUtc + ", sendDateUtc=" + sendDateUtc + ", messageType=" + messageType + ", contentType=" + contentType + ", url=" + url + ", viewCount=" + viewCount + "}";
    }
    
    /**
     * Accepts any InboxMessage, not only this class, and reads the other side through its getters,
     * so a different implementation carrying the same values compares equal. Fields are compared
     * in declaration order, and the nesting stops at the first mismatch, leaving result false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        
        boolean result;
        boolean tempBool;
        
        // Anything that is not an InboxMessage, including null, goes to the else branch and is
        // unequal.
        if (o instanceof InboxMessage) {
            result = false;
            
            InboxMessage that = (InboxMessage) o;
            
            String tempString;
            
            // A null field matches only a null from the other side; a non-null field uses equals,
            // which also returns false against null.
            if (this.requestId == null) {
                tempString = that.getRequestId();
                tempBool = tempString == null;
            }
            else {
                tempBool = this.requestId.equals(that.getRequestId());
            }
            
            if (tempBool) {
                if (this.messageHash == null) {
                    tempString = that.getMessageHash();
                    tempBool = tempString == null;
                }
                else {
                    tempBool = this.messageHash.equals(that.getMessageHash());
                }
                
                if (tempBool) {
                    if (this.subject == null) {
                        tempString = that.getSubject();
                        tempBool = tempString == null;
                    }
                    else {
                        tempBool = this.subject.equals(that.getSubject());
                    }
                    
                    if (tempBool) {
                        Map<String, String> tempMap;
                        
                        // Map.equals compares entries, so two distinct maps holding the same
                        // key-value pairs match.
                        if (this.customKeys == null) {
                            tempMap = that.getCustomKeys();
                            tempBool = tempMap == null;
                        }
                        else {
                            tempBool = this.customKeys.equals(that.getCustomKeys());
                        }
                        
                        if (tempBool) {
                            if (this.custom == null) {
                                tempString = that.getCustom();
                                tempBool = tempString == null;
                            }
                            else {
                                tempBool = this.custom.equals(that.getCustom());
                            }
                            
                            if (tempBool) {
                                if (this.title == null) {
                                    tempString = that.getTitle();
                                    tempBool = tempString == null;
                                }
                                else {
                                    tempBool = this.title.equals(that.getTitle());
                                }
                                
                                if (tempBool) {
                                    if (this.alert == null) {
                                        tempString = that.getAlert();
                                        tempBool = tempString == null;
                                    }
                                    else {
                                        tempBool = this.alert.equals(that.getAlert());
                                    }
                                    
                                    if (tempBool) {
                                        if (this.sound == null) {
                                            tempString = that.getSound();
                                            tempBool = tempString == null;
                                        }
                                        else {
                                            tempBool = this.sound.equals(that.getSound());
                                        }
                                        
                                        if (tempBool) {
                                            MessageMedia tempMessageMedia;
                                            
                                            if (this.media == null) {
                                                tempMessageMedia = that.getMedia();
                                                tempBool = tempMessageMedia == null;
                                            }
                                            else {
                                                tempBool = this.media.equals(that.getMedia());
                                            }
                                            
                                            // messageId was checked non-null in the constructor,
                                            // so it is compared without a null branch; a null id
                                            // from the other message simply fails equals.
                                            if (tempBool && this.messageId.equals(that.getId())) {
                                                Date tempDate;
                                                
                                                if (this.startDateUtc == null) {
                                                    tempDate = that.getStartDateUtc();
                                                    tempBool = tempDate == null;
                                                }
                                                else {
                                                    // Date.equals compares the millisecond time values,
                                                    // so two Date objects for the same instant match.
                                                    tempBool = this.startDateUtc.equals(that.getStartDateUtc());
                                                }
                                                
                                                if (tempBool) {
                                                    if (this.endDateUtc == null) {
                                                        tempDate = that.getEndDateUtc();
                                                        tempBool = tempDate == null;
                                                    }
                                                    else {
                                                        tempBool = this.endDateUtc.equals(that.getEndDateUtc());
                                                    }
                                                    
                                                    if (tempBool) {
                                                        if (this.sendDateUtc == null) {
                                                            tempDate = that.getSendDateUtc();
                                                            tempBool = tempDate == null;
                                                        }
                                                        else {
                                                            tempBool = this.sendDateUtc.equals(that.getSendDateUtc());
                                                        }
                                                        
                                                        // The ints are compared by value, and url, like
                                                        // messageId, needs no null branch; all four must
                                                        // hold before result becomes true.
                                                        if (tempBool && this.messageType == that.getMessageType() && this.contentType == that.getContentType() && this.url.equals(that.getUrl()) && this.viewCount == that.getViewCount()) {
                                                            result = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            result = false;
        }
        
        return result;
    }
    
    /**
     * Combines fields in the same order equals compares them: for each, h is xored with the
     * field's hash (0 for null, the raw value for ints) and then multiplied by 1000003, with int
     * overflow wrapping silently. The first step starts from requestId's hash xored with 1000003.
     * Example: with requestId null, h becomes 0 ^ 1000003 = 1000003, and multiplying by 1000003
     * gives 1000006000009, which wraps to -721379959 before messageHash is mixed in. Because of
     * the multiplications, swapping two field values normally changes the result.
     */
    @Override
    public int hashCode() {
        int h;
        int hashCode = this.requestId == null ? 0 : this.requestId.hashCode();
        h = hashCode ^ 1000003;
        h *= 1000003;
        hashCode = this.messageHash == null ? 0 : this.messageHash.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.subject == null ? 0 : this.subject.hashCode();
        h ^= hashCode;
        h *= 1000003;
        // Map.hashCode is the sum of its entries' hashes, so it does not depend on iteration
        // order, matching Map.equals.
        hashCode = this.customKeys == null ? 0 : this.customKeys.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.custom == null ? 0 : this.custom.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.title == null ? 0 : this.title.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.alert == null ? 0 : this.alert.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.sound == null ? 0 : this.sound.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.media == null ? 0 : this.media.hashCode();
        h ^= hashCode;
        h *= 1000003;
        // No null check: messageId is non-null by construction.
        h ^= this.messageId.hashCode();
        h *= 1000003;
        hashCode = this.startDateUtc == null ? 0 : this.startDateUtc.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.endDateUtc == null ? 0 : this.endDateUtc.hashCode();
        h ^= hashCode;
        h *= 1000003;
        hashCode = this.sendDateUtc == null ? 0 : this.sendDateUtc.hashCode();
        h ^= hashCode;
        h *= 1000003;
        // The int fields are mixed in directly as their own hash.
        h ^= this.messageType;
        h *= 1000003;
        h ^= this.contentType;
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        // The last field is xored without a following multiply.
        h ^= this.viewCount;
        return h;
    }
    
    /**
     * Public and final: readable directly by any code without the getters, and set once by the
     * constructor.
     */
    public final String requestId;
    public final String messageHash;
    public final String subject;
    public final Map<String, String> customKeys;
    public final String custom;
    public final String title;
    public final String alert;
    public final String sound;
    public final MessageMedia media;
    /**
     * Never null; exposed through getId.
     */
    public final String messageId;
    public final Date startDateUtc;
    public final Date endDateUtc;
    public final Date sendDateUtc;
    public final int messageType;
    public final int contentType;
    /**
     * Never null, enforced by the constructor.
     */
    public final String url;
    public final int viewCount;
}
