package com.lilei.springactionmenu;

/** Replacement for a menu library that no registry here serves: hears the ActionMenu's buttons. */
public interface OnActionItemClickListener {
    void onItemClick(int index);

    void onAnimationEnd(boolean isOpen);
}
