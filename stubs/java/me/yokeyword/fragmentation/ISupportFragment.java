// Stand-in for Fragmentation's ISupportFragment: the type of fragments kept on a SupportActivity's stack.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** Launch mode of start(): always adds a new fragment. */
    int STANDARD = 0;
    /** Launch mode of start(): pops back to the fragment of that class when it is already on the stack. */
    int SINGLETASK = 2;
}
