package net.obnevex.protos.drivers.appsequence.dal.api;

/**
 * Named counters that give increasing numbers.
 */
public interface AppSequenceRepo {
    long generateSequence(String seqName);

    long updateSequence(String seqName, long newValue);

    long updateSequenceForward(String seqName, long newValue);
}
