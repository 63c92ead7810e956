// Stand-in for the SwapRecyclerView library's SwipeMenuBuilder: makes the menu view for each new row.
package com.gxz.library;

import com.gxz.library.view.SwipeMenuView;

public interface SwipeMenuBuilder {
    SwipeMenuView create();
}
