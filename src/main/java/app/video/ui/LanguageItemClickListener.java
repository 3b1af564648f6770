/*
 * Selects one language row when its card or flag is clicked. Both variant branches run the same
 * steps: mark the clicked item selected, clear every other item in the adapter, highlight the
 * clicked holder at once, ask the adapter to rebind all rows, then report the choice to the
 * adapter's selection listener. Clicking an already selected item does nothing.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.LanguagesActivity;

import app.model.LanguageItem;
import app.model.LanguageSelectListener;

import java.util.Iterator;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageItem data;
    public final LanguageViewHolder holder;
    public final LanguageListAdapter adapter;
    /**
     * LanguageListAdapter passes 0 for card clicks and 1 for flag clicks; both values lead to
     * identical work.
     */
    public final int variant;

    public LanguageItemClickListener(LanguageItem data, LanguageListAdapter adapter, LanguageViewHolder holder, int variant) {
        this.variant = variant;
        this.data = data;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int textColor;
        switch (this.variant) {
            case 0:
                LanguageItem data = this.data;
                LanguageListAdapter adapter = this.adapter;
                LanguageViewHolder holder = this.holder;
                // An item that is already selected is ignored, so repeated taps neither rebind the
                // list nor notify the listener again.
                if (!data.selected) {
                    data.selected = true;
                    // Once set, the adapter stops highlighting its default or saved language on
                    // later binds.
                    adapter.hasSelection = true;
                    // The loop clears selected on every item, the clicked one included when it is
                    // in the list, which is why the flag is set true again after styling.
                    Iterator it = adapter.items.iterator();
                    while (it.hasNext()) {
                        ((LanguageItem) it.next()).selected = false;
                    }
                    Context context = adapter.context;
                    Context context2 = adapter.context;
                    // The clicked row is styled directly because onBindViewHolder only restyles
                    // unselected items and skips the default highlight once hasSelection is true.
                    int cardBg = context.getColor(R.color.purple_200);
                    holder.card.setCardBackgroundColor(cardBg);
                    textColor = context2.getColor(R.color.white);
                    holder.name.setTextColor(textColor);
                    holder.check.setVisibility(View.VISIBLE);
                    data.selected = true;
                    // Rebinding resets every now-unselected row to the theme colours and hides its
                    // check mark.
                    adapter.notifyDataSetChanged();
                    // A non-null listener must be a LanguagesActivity, because the call below
                    // casts to it; a null listener just skips the report.
                    LanguageSelectListener languageSelectListener = adapter.selectionListener;
                    if (languageSelectListener != null) {
                        ((LanguagesActivity) languageSelectListener).toggleLanguage(data.code, data.name, data.selected);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as the card branch, using the same item, adapter and holder.
            default:
                LanguageItem data2 = this.data;
                LanguageListAdapter adapter2 = this.adapter;
                LanguageViewHolder holder2 = this.holder;
                if (!data2.selected) {
                    data2.selected = true;
                    adapter2.hasSelection = true;
                    Iterator it2 = adapter2.items.iterator();
                    while (it2.hasNext()) {
                        ((LanguageItem) it2.next()).selected = false;
                    }
                    Context context3 = adapter2.context;
                    Context context4 = adapter2.context;
                    int cardBg2 = context3.getColor(R.color.purple_200);
                    holder2.card.setCardBackgroundColor(cardBg2);
                    textColor = context4.getColor(R.color.white);
                    holder2.name.setTextColor(textColor);
                    holder2.check.setVisibility(View.VISIBLE);
                    data2.selected = true;
                    adapter2.notifyDataSetChanged();
                    LanguageSelectListener languageSelectListener2 = adapter2.selectionListener;
                    if (languageSelectListener2 != null) {
                        ((LanguagesActivity) languageSelectListener2).toggleLanguage(data2.code, data2.name, data2.selected);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
