// Stand-in for the shrunk name of support-annotations' AttrRes, used only by com.talrolin.lib.toolkit.ResourceIds.
package android.support.annotation;

public @interface f {
}
