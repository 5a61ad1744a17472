/*
 * Process-wide singleton that remembers the one SideSlipLayout whose menu is open, so other
 * layouts can ask whether they may swipe. The holder class creates the instance on the first
 * getInstance call.
 */
package com.fenmevik.component.mine.mvp.widget.slidemenu;

public class SideSlipLayoutManager {

    /**
     * Null means no layout's menu is open.
     */
    private SideSlipLayout openInstance;

    private SideSlipLayoutManager() {
    }

    public static SideSlipLayoutManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void setOpenInstance(SideSlipLayout sideSlipLayout) {
        openInstance = sideSlipLayout;
    }

    /**
     * 是否可以滑动
     */
    public boolean isCouldSwipe(SideSlipLayout sideSlipLayout) {
        // Swiping is allowed for the open layout itself or when none is open. For example, if A is
        // open and B asks, the answer is false.
        if (isOpenInstance(sideSlipLayout)) {
            return true;
        }
        return openInstance == null;
    }

    public boolean isOpenInstance(SideSlipLayout sideSlipLayout) {
        return sideSlipLayout == openInstance;
    }

    public void closeOpenInstance() {
        // This closes the open layout's menu and forgets it, after which any layout may swipe.
        // With nothing open it does nothing.
        if (openInstance != null) {
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }

    private static class LazyHolder {
        private static final SideSlipLayoutManager INSTANCE = new SideSlipLayoutManager();
    }

}
