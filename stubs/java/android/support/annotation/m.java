// Stand-in for the shrunk name of support-annotations' DimenRes, used only by com.talrolin.lib.toolkit.ResourceIds.
package android.support.annotation;

public @interface m {
}
