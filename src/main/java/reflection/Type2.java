package reflection;

import reflection.a_2;

/**
 * Declares no members of its own beyond those it inherits.
 */
public interface Type2 extends a_2 {
}
