// Stand-in for MVPArms (me.jessyan:arms): the image loader handle of the AppComponent. App A injects it into
// some presenters but loads its images elsewhere (EasyGlide), so no member of it is called.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
