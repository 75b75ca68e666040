/*
 * Empty marker interface that declares no members to implement.
 */
package com.solrorel.app.ui.fragment;

public interface FragmentMarker {

}
