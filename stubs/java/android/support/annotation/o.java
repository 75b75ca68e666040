// Stand-in for the shrunk name of support-annotations' DrawableRes, used only by com.talrolin.lib.toolkit.ResourceIds.
package android.support.annotation;

public @interface o {
}
