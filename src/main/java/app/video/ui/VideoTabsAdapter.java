package app.video.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.FolderFragment;
import app.dialog.PickerFragment;

import java.util.Collections;

/**
 * Shows two fragment pages. Ops accumulate in one lazily created currentTransaction until b runs
 * it.
 */
public final class VideoTabsAdapter extends Z0.a_2 {
    public final FragmentManager fragmentManager;
    public final Context context;
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimaryItem = null;

    public boolean isCommitting;

    public VideoTabsAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void a(ViewGroup viewGroup, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            // Created lazily here and in e, so several ops share one transaction until b.
            this.currentTransaction = new BackStackRecord(fragmentManager);
        }
        BackStackRecord transaction = this.currentTransaction;
        FragmentManager manager = fragment.u;
        // A fragment with no manager, or with the transaction's own manager, is accepted; any
        // other throws.
        if (manager == null || manager == transaction.p) {
            // Op 6 is a detach, so the fragment keeps its tag and e can reattach it later.
            transaction.b(new FragmentTransaction.Op(6, fragment));
            // A detached fragment can no longer be the primary item.
            if (fragment.equals(this.currentPrimaryItem)) {
                this.currentPrimaryItem = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                + fragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override
    public final void b() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // isCommitting blocks re-entry. A nested call skips the commit but still clears
            // currentTransaction.
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    if (!transaction.g) {
                        // Runs the pending transaction right away
                        FragmentManager manager = transaction.p;
                        // If the manager cannot run it now, the pending ops are dropped, not kept
                        // for later.
                        if (manager.p == null || manager.C) {
                            this.isCommitting = false;
                            this.currentTransaction = null;
                            return;
                        } else {
                            manager.w(true);
                            transaction.a(manager.E, manager.F);
                            manager.b = true;
                            try {
                                manager.O(manager.E, manager.F);
                            } finally {
                                manager.d();
                            }
                            manager.Z();
                            manager.t();
                            // Removing null values through the values view also removes their map
                            // entries.
                            manager.c.b.values().removeAll(Collections.singleton(null));
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } finally {
                    // Always reset, even when the commit throws. On a throw, currentTransaction
                    // stays set.
                    this.isCommitting = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        // Two positions, 0 and 1, the ones d and e handle separately.
        return 2;
    }

    @Override
    public final CharSequence d(int position) {
        Context context = this.context;
        if (position == 0) {
            return context.getString(2131952116);
        }
        if (position == 1) {
            return context.getString(2131951703);
        }
        // Positions past 1 fall back to the first title.
        return context.getString(2131952116);
    }

    @Override
    public final Object e(ViewGroup viewGroup, int position) {
        Fragment newFragment;
        FragmentManager manager = this.fragmentManager;
        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(manager);
        }
        long itemId = position;
        // The tag is "android:switcher:<container id>:<position>", so container 7, position 1
        // gives "android:switcher:7:1". A found fragment is reattached (op 7), not recreated.
        Fragment fragment = manager.A("android:switcher:" + viewGroup.getId() + ":" + itemId);
        if (fragment != null) {
            BackStackRecord transaction = this.currentTransaction;
            transaction.b(new FragmentTransaction.Op(7, fragment));
        } else {
            // Position 1 gets a FolderFragment; 0 and any other position get a PickerFragment.
            if (position != 0) {
                if (position != 1) {
                    newFragment = new PickerFragment();
                } else {
                    newFragment = new FolderFragment();
                }
            } else {
                newFragment = new PickerFragment();
            }
            fragment = newFragment;
            this.currentTransaction.e(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + itemId, 1);
        }
        // A page other than the current primary item gets the same E and W(false) calls that g
        // applies to the outgoing primary.
        if (fragment != this.currentPrimaryItem) {
            if (fragment.E) {
                fragment.E = false;
            }
            fragment.W(false);
        }
        return fragment;
    }

    @Override
    public final boolean f(View view, Object obj) {
        if (((Fragment) obj).H == view) {
            return true;
        }
        return false;
    }

    @Override
    public final void g(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment primaryItem = this.currentPrimaryItem;
        // The same fragment again is a no-op. Otherwise the old primary is switched off before the
        // new one is switched on.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                if (primaryItem.E) {
                    primaryItem.E = false;
                }
                primaryItem.W(false);
            }
            if (!fragment.E) {
                fragment.E = true;
            }
            fragment.W(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void h(ViewGroup viewGroup) {
        // Fragment tags embed the container id, so a container without one (-1, View.NO_ID) is
        // rejected.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
