/*
 * Binds LanguageItem rows into cards showing a flag, a name and a check mark, and decides which
 * row looks selected. A row is styled as selected either by a LanguageItemClickListener after a
 * tap, or at bind time while nothing has been tapped: on first launch the row named English,
 * otherwise the row whose code matches the language saved in preferences. Taps on a card or flag
 * go to LanguageItemClickListener, which edits this adapter's items and hasSelection and then
 * rebinds.
 */
package app.video.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;

import app.model.LanguageItem;
import app.model.LanguageSelectListener;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    /**
     * False until the user taps a language; while false, the default or saved language is
     * highlighted on bind.
     */
    public boolean hasSelection;

    public Context context;

    /**
     * Raw list whose elements are cast to LanguageItem on bind and by the click listener.
     */
    public ArrayList items;
    /**
     * May be null; the click listener then updates the list without reporting the choice.
     */
    public LanguageSelectListener selectionListener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Context context;
        Object obj = this.items.get(position);
        LanguageItem item = (LanguageItem) obj;
        holder.name.setText(item.name);
        holder.flag.setImageDrawable(item.drawable);

        // Unselected items use the theme's default colours
        if (!item.selected) {
            context = this.context;
            int[] attrs = {android.R.attr.colorBackground};
            TypedArray styled = context.obtainStyledAttributes(attrs);
            // Falls back to 0 when the theme attribute cannot be resolved as a colour.
            int backgroundColor = styled.getColor(0, 0);
            styled.recycle();

            attrs = new int[]{android.R.attr.textColorPrimary};
            styled = context.obtainStyledAttributes(attrs);
            int textColor = styled.getColor(0, 0);
            styled.recycle();

            holder.card.setCardBackgroundColor(backgroundColor);
            holder.name.setTextColor(textColor);
            holder.check.setVisibility(View.GONE);
        }
        // A missing isFirstLaunch flag counts as true, so the English default applies until
        // something stores false.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);

        if (sharedPrefs.getBoolean("isFirstLaunch", true)) {
            // English is matched by display name here, while the saved-language branch below
            // matches by code.
            if (Objects.equals(item.name, "English") && !this.hasSelection) {
                // On first launch English is highlighted by default
                holder.card.setCardBackgroundColor(this.context.getColor(R.color.purple_200));
                holder.name.setTextColor(this.context.getColor(R.color.white));
                holder.check.setVisibility(View.VISIBLE);
            }
        } else {
            // With no saved language the code "en" is highlighted.
            SharedPreferences languagePrefs = this.context.getSharedPreferences("myLanguages", Context.MODE_PRIVATE);
            String selectedLang = languagePrefs.getString("language", "en");

            // Skipped once hasSelection is true, so after a tap elsewhere this row is no longer
            // re-highlighted.
            if (Objects.equals(item.code, selectedLang) && !this.hasSelection) {
                Log.d("sdsds",selectedLang);
                holder.card.setCardBackgroundColor(this.context.getColor(R.color.purple_200));
                holder.name.setTextColor(this.context.getColor(R.color.white));
                holder.check.setVisibility(View.VISIBLE);
            }
        }


        holder.flag.setOnClickListener(new DialogDismissListener(0));

        holder.card.setOnClickListener(new LanguageItemClickListener(item, this, holder,0));

        // A view keeps only its last click listener, so flag clicks end up with this variant 1
        // listener, while the card uses variant 0.
        holder.flag.setOnClickListener(new LanguageItemClickListener(item, this, holder,1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself; the holder's four
        // view fields are then filled from the layout ids.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.language_layout, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(inflate);
        View nameView = inflate.findViewById(R.id.language_name);
        holder.name =(TextView) nameView;
        View checkView = inflate.findViewById(R.id.vis);
        holder.check = (ImageView) checkView;
        View flagView = inflate.findViewById(R.id.thumbnail);
        holder.flag =(ImageView) flagView;
        View cardView = inflate.findViewById(R.id.language_card);
        holder.card =(CardView) cardView;
        return holder;
    }
}
