// Stand-in for the shrunk name of support-annotations' IntegerRes, used only by com.talrolin.lib.toolkit.ResourceIds.
package android.support.annotation;

public @interface h {
}
