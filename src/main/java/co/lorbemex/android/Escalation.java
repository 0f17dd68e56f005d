package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for storing information about Escalation.
 */
public final class Escalation {
    /**
     * ID of Escalation object.
     */
    @JsonField("id")
    public final Integer id;
    /**
     * ID of Communication object.
     */
    @JsonField("comm_id")
    public final Integer communicationId;
    /**
     * Type of request for escalation.
     */
    @JsonField("comm_type")
    public final String communicationType;
    /**
     * The status of the escalation.
     */
    @JsonField("status")
    public final String status;
    /**
     * The reason the virtual agent deflected.
     */
    @JsonField("deflection")
    public final String deflection;
    /**
     * ID of the virtual agent that was escalated.
     */
    @JsonField("from_virtual_agent_id")
    public final Integer fromVirtualAgentId;
    /**
     * Date when the escalation was created.
     */
    @JsonField("created_at")
    public final String createdAt;
    /**
     * Date when the escalation was last updated.
     */
    @JsonField("updated_at")
    public final String updatedAt;

    /**
     * Constructs Escalation object.
     *
     * @param id id of Escalation
     * @param communicationId id of Communication
     * @param communicationType type of Escalation
     * @param status of Escalation
     * @param deflection reason for Escalation
     * @param fromVirtualAgentId virtual agent ID from which Escalation was requested
     * @param createdAt date of creation
     * @param updatedAt date of the last update
     */
    public Escalation(Integer id, Integer communicationId, String communicationType,
                      String status, String deflection, Integer fromVirtualAgentId,
                      String createdAt, String updatedAt) {
        this.id = id;
        this.communicationId = communicationId;
        this.communicationType = communicationType;
        this.status = status;
        this.deflection = deflection;
        this.fromVirtualAgentId = fromVirtualAgentId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Every field starts null, so an empty instance equals only another empty one.
     */
    public Escalation() {
        this(null, null, null,
                null, null, null,
                null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Escalation)) return false;
        Escalation that = (Escalation) o;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so null fields
        // never throw here. When adding a field, update equals, hashCode and toString together.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.communicationId, that.communicationId)
                && Intrinsics.areEqual(this.communicationType, that.communicationType)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.deflection, that.deflection)
                && Intrinsics.areEqual(this.fromVirtualAgentId, that.fromVirtualAgentId)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        int result;
        // Hashes the same eight fields as equals, in the same order, so equal objects hash alike.
        // A null field adds 0. The int arithmetic wraps on overflow, which is harmless for
        // hashing.
        result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (communicationId != null ? communicationId.hashCode() : 0);
        result = 31 * result + (communicationType != null ? communicationType.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (deflection != null ? deflection.hashCode() : 0);
        result = 31 * result + (fromVirtualAgentId != null ? fromVirtualAgentId.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, nulls as "null", in declaration order.
        return "Escalation(id=" + id + ", communicationId=" + communicationId
                + ", communicationType=" + communicationType + ", status=" + status
                + ", deflection=" + deflection + ", fromVirtualAgentId=" + fromVirtualAgentId
                + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
