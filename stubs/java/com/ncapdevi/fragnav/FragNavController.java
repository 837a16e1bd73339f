// Stand-in for com.ncapdevi.fragnav.FragNavController (frag-nav 1.0.x surface), because frag-nav is
// not served by Maven Central. One fragment stack per tab; the current tab's top fragment is shown
// in the container, the others are detached.
package com.ncapdevi.fragnav;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;
    public static final int TAB5 = 4;

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private int selectedTab = -1;

    /**
     * @param rootFragments the root fragment of each tab, in tab order
     */
    public FragNavController(FragmentManager fragmentManager, @IdRes int containerId, List<Fragment> rootFragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        for (Fragment root : rootFragments) {
            Stack<Fragment> stack = new Stack<>();
            stack.push(root);
            stacks.add(stack);
        }
    }

    /**
     * Detaches the shown fragment and shows the top fragment of tab {@code index}.
     */
    public void switchTab(int index) {
        if (index == selectedTab) {
            return;
        }
        Stack<Fragment> next = stacks.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selectedTab >= 0) {
            transaction.detach(stacks.get(selectedTab).peek());
        }
        show(transaction, next.peek());
        transaction.commitNow();
        selectedTab = index;
    }

    /**
     * Removes the top fragment of the current tab and shows the one below it.
     */
    public void pop() {
        Stack<Fragment> stack = getCurrentStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(stack.pop());
        show(transaction, stack.peek());
        transaction.commitNow();
    }

    /**
     * Removes every fragment of the current tab above its root and shows the root.
     */
    public void clearStack() {
        Stack<Fragment> stack = getCurrentStack();
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.pop());
        }
        show(transaction, stack.peek());
        transaction.commitNow();
    }

    /**
     * The fragments of the current tab, root first.
     */
    public Stack<Fragment> getCurrentStack() {
        return stacks.get(selectedTab);
    }

    private void show(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
    }
}
