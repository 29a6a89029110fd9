package igkv.obtetix.Chat;

/**
 * Delivery state of a chat message, matched by name against the server's Send_Status.
 */
public enum Chat_Status {
    /**
     * Names must match the server's Send_Status text, so renaming a constant breaks the match.
     */
    SENT, DELIVERED, SEEN
}
