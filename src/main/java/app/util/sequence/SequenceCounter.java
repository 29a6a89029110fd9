/*
 * Mutable long counter; its volatile field makes each write visible to other threads.
 */
package app.util.sequence;

public class SequenceCounter {
    public volatile long sequenceNumber;

    public SequenceCounter(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
