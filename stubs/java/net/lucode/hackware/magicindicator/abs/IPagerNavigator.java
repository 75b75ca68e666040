// Stand-in for MagicIndicator's IPagerNavigator: the view a MagicIndicator shows, told which page is current.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);
}
