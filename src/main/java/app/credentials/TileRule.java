/*
 * Provides thirty predicates, one per TileRule constant, that test a piece or a pair of pieces
 * against the list of pieces already matched. The constants differ only in their index. The
 * inherited two-argument entry j sends indices 0 and 1 to matchPair, which takes a kotlin.Pair of
 * pieces, and every other index to matchSingle, which takes one Piece. Both methods switch on the
 * same index, so the constant a caller picks fixes both the argument type j expects and the test
 * applied. Each instance adds only the final index as its own state.
 */
package app.credentials;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each constant gets its own index from 0 to 29, and behavior depends on index alone. A new
 * instance built with an index already in use applies the same tests as that constant.
 */
public final class TileRule extends oc.j_2 implements nc.e_2 {
    /**
     * Indices 0 and 1 are the only pair rules. j casts their first argument to kotlin.Pair, so
     * passing a Piece to them throws ClassCastException, as does passing a Pair to any other
     * constant.
     */
    public static final TileRule takePair = new TileRule(0);
    public static final TileRule breakTiePair = new TileRule(1);
    public static final TileRule takeSingleSequence = new TileRule(2);
    public static final TileRule takeSingleWaiting = new TileRule(3);
    public static final TileRule breakTieSequence = new TileRule(4);
    public static final TileRule breakTieSingleMatched = new TileRule(5);
    public static final TileRule takeSingleLikelyDeclared = new TileRule(6);
    public static final TileRule takeSingleLikelyMatched = new TileRule(7);
    public static final TileRule breakTieCertainMatched = new TileRule(8);
    public static final TileRule breakTieWaiting = new TileRule(9);
    public static final TileRule takeSingleMatched = new TileRule(10);
    public static final TileRule takeSingleLikelyAdjacent = new TileRule(11);
    public static final TileRule breakTieSingleNotBlocked = new TileRule(12);
    public static final TileRule takeSingleFlagged = new TileRule(13);
    public static final TileRule takeSingleBothFlags = new TileRule(14);
    public static final TileRule takeSingleFirstFlag = new TileRule(15);
    public static final TileRule breakTieSingleFlag = new TileRule(16);
    public static final TileRule takeSingleWaitingAlt = new TileRule(17);
    public static final TileRule breakTieSequenceAlt = new TileRule(18);
    public static final TileRule breakTieSingleAlt = new TileRule(19);
    public static final TileRule takeSingleLikelyCertainty = new TileRule(20);
    public static final TileRule breakTieCertainCertainty = new TileRule(21);
    public static final TileRule breakTieSingleBlocked = new TileRule(22);
    public static final TileRule takeSingleLikelyBlocked = new TileRule(23);
    public static final TileRule breakTieSequenceBlocked = new TileRule(24);
    public static final TileRule breakTieCertainBlocked = new TileRule(25);
    public static final TileRule breakTieSingleLate = new TileRule(26);
    public static final TileRule takeSingleLikelyLate = new TileRule(27);
    public static final TileRule breakTieSingleFinal = new TileRule(28);
    public static final TileRule takeSingleLastFlag = new TileRule(29);

    public final int index;

    /**
     * The constructor stores the index. The value 2 passed to the superclass is the same for every
     * instance.
     */
    public TileRule(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Index 0 requires both pieces to be pairable. Every other index, which through j means only
     * 1, requires at least one piece to be matched. alreadyMatched is never read here. Both
     * elements are cast to Piece, so a Pair holding another type throws ClassCastException, and a
     * null element throws NullPointerException.
     */
    public final Boolean matchPair(kotlin.Pair pair, List<Piece> alreadyMatched)
    {
        switch (index)
        {
            case 0:
            {
                return ((Piece) pair.getFirst()).pairable && ((Piece) pair.getSecond()).pairable;
            }

            default:
            {
                return ((Piece) pair.getFirst()).matched || ((Piece) pair.getSecond()).matched;
            }
        }
    }

    /**
     * Returns a boxed Boolean built from the piece's own flags or certainties and, for the
     * sequence cases, from its position relative to alreadyMatched. Several indices share a branch
     * and so behave alike; for example 5, 10, 12 and 28 all return piece.matched.
     */
    public final Boolean matchSingle(Piece piece, List<Piece> alreadyMatched)
    {
        switch (index)
        {
            case 2:
            {
                // continues is tried first, and the position scan below runs only when it fails.
                boolean inSequence = piece.continues(alreadyMatched);
                if (!inSequence)
                {
                    // Otherwise the piece has to come right after the highest matched position.
                    ArrayList<Integer> positions = new ArrayList<>(ec.n_2.o1(alreadyMatched, 10));
                    Iterator<Piece> matchedIterator = alreadyMatched.iterator();
                    while (matchedIterator.hasNext())
                    {
                        positions.add(matchedIterator.next().position);
                    }
                    // highest stays null when alreadyMatched is empty, which makes inSequence
                    // false. With an empty list, only continues can satisfy this rule.
                    Integer highest = null;
                    Iterator<Integer> positionIterator = positions.iterator();
                    if (positionIterator.hasNext())
                    {
                        highest = positionIterator.next();
                        while (positionIterator.hasNext())
                        {
                            Integer candidate = positionIterator.next();
                            // Only a strictly larger value replaces highest. Duplicate positions
                            // and the order of the list therefore do not change the result.
                            if (highest.compareTo(candidate) < 0)
                            {
                                highest = candidate;
                            }
                        }
                    }
                    // Example: matched positions 3, 7 and 5 give highest 7. A piece at position 8
                    // is in sequence, while one at 6 or 9 is not.
                    inSequence = highest != null && piece.position == highest + 1;
                }
                // Being in sequence is not enough; the piece must also be preferred or acceptable.
                return (piece.preferred || piece.acceptable) && inSequence;
            }

            // Same test as index 24, with no flag or certainty requirement.
            case 4:
            case 18:
            {
                return piece.continues(alreadyMatched);
            }

            case 3:
            case 9:
            case 17:
            {
                return piece.waiting;
            }

            case 5:
            case 12:
            case 16:
            case 19:
            case 22:
            case 26:
            case 28:
            {
                return piece.matched;
            }

            // compareTo >= 0 accepts Likely and every Certainty ordered after it. This rule reads
            // declaredCertainty while index 7 reads matchCertainty, and both also require matched.
            case 6:
            {
                return piece.declaredCertainty.compareTo(Certainty.Likely) >= 0 &&
                        piece.matched;
            }

            case 7:
            {
                return piece.matchCertainty.compareTo(Certainty.Likely) >= 0 &&
                        piece.matched;
            }

            // Same threshold as index 7, but without the matched requirement.
            case 23:
            case 27:
            {
                return piece.matchCertainty.compareTo(Certainty.Likely) >= 0;
            }

            // A stricter threshold: only Certain and anything ordered after it pass.
            case 8:
            case 25:
            {
                return piece.matchCertainty.compareTo(Certainty.Certain) >= 0;
            }

            case 10:
            {
                return piece.matched;
            }

            // The argument to follows is the result of ec.q_2.K1 on alreadyMatched, cast to Piece.
            // How that result is handled, including for an empty list, is decided inside
            // Piece.follows.
            case 11:
            {
                return piece.matchCertainty.compareTo(Certainty.Likely) >= 0 &&
                        piece.follows((Piece) ec.q_2.K1(alreadyMatched));
            }

            case 13:
            {
                return piece.flagged;
            }

            case 14:
            {
                return piece.preferred && piece.matched;
            }

            case 15:
            {
                return piece.preferred;
            }

            // Indices 20 and 21 read primaryCertainty, the same field the default branch checks.
            case 20:
            {
                return piece.primaryCertainty.compareTo(Certainty.Likely) >= 0;
            }

            case 21:
            {
                return piece.primaryCertainty.compareTo(Certainty.Certain) >= 0;
            }

            case 24:
            {
                return piece.continues(alreadyMatched);
            }

            // Reached by index 29 and by any index without its own case, including 0 and 1 when
            // matchSingle is called directly instead of through j.
            default:
            {
                // A primaryCertainty below Likely rejects the piece before the list is consulted.
                if (piece.primaryCertainty.compareTo(Certainty.Likely) < 0)
                {
                    return false;
                }
                // The piece has to come right after the last matched one.
                Piece last = (Piece) ec.q_2.K1(alreadyMatched);
                // A null result from K1 yields false instead of a NullPointerException. Example: a
                // last piece at position 4 accepts only a piece at position 5.
                return last != null && piece.position == last.position + 1;
            }
        }
    }

    /**
     * Casts its arguments according to index and delegates. Every branch other than 0 and 1 is
     * identical, so the default branch covers 29 and any index outside 0 to 29. The cast to
     * List<Piece> is unchecked, so wrong element types only fail when an element is read as a
     * Piece.
     */
    @Override
    public final Object j(Object p1, Object p2) {
        switch (index)
        {
            case 0:
            {
                return matchPair((kotlin.Pair) p1, (List<Piece>) p2);
            }

            case 1:
            {
                return matchPair((kotlin.Pair) p1, (List<Piece>) p2);
            }

            case 2:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 3:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 4:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 5:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 6:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 7:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 8:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 9:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 10:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 11:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 12:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 13:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 14:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 15:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 16:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 17:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 18:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 19:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 20:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 21:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 22:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 23:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 24:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 25:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 26:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 27:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            case 28:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }

            default:
            {
                return matchSingle((Piece) p1, (List<Piece>) p2);
            }
        }
    }
}
