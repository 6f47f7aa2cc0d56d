/*
 * Builds the fixed catalogue of 23 list rows, each pairing a drawable with a string looked up
 * through the stored Context. The adapter turns a row's position into an article name, so row
 * order here decides which raw resource each row opens: index 0 opens "squishy1". Each getList
 * call builds a new list.
 */
package selrovik.squishies;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ContentLibrary {
    /**
     * Supplies the Resources used for every string lookup.
     */
    private Context mContext;

    public ContentLibrary(Context context) {
        this.mContext = context;
    }

    /**
     * Returns a new ArrayList on every call, so a caller may change it without affecting others;
     * ListActivity also calls this on each scroll event to read its size of 23.
     */
    public List<Pojo> getList() {
        List<Pojo> listPrimary = new ArrayList<>();

        // Row index N opens "squishy" + (N + 1) in the adapter, so inserting or reordering rows
        // shifts which article each row opens.
        listPrimary.add(new Pojo(R.drawable.squishy0100, mContext.getResources().getString(R.string.ideas01)));
        listPrimary.add(new Pojo(R.drawable.squishy0200, mContext.getResources().getString(R.string.ideas02)));
        listPrimary.add(new Pojo(R.drawable.squishy0300, mContext.getResources().getString(R.string.ideas03)));
        listPrimary.add(new Pojo(R.drawable.squishy0400, mContext.getResources().getString(R.string.ideas04)));
        listPrimary.add(new Pojo(R.drawable.squishy0500, mContext.getResources().getString(R.string.ideas05)));
        listPrimary.add(new Pojo(R.drawable.squishy0600, mContext.getResources().getString(R.string.ideas06)));
        listPrimary.add(new Pojo(R.drawable.squishy0700, mContext.getResources().getString(R.string.ideas07)));
        listPrimary.add(new Pojo(R.drawable.squishy0800, mContext.getResources().getString(R.string.ideas08)));
        listPrimary.add(new Pojo(R.drawable.squishy0900, mContext.getResources().getString(R.string.ideas09)));
        listPrimary.add(new Pojo(R.drawable.squishy1000, mContext.getResources().getString(R.string.ideas10)));
        listPrimary.add(new Pojo(R.drawable.squishy1100, mContext.getResources().getString(R.string.ideas11)));
        listPrimary.add(new Pojo(R.drawable.squishy1200, mContext.getResources().getString(R.string.ideas12)));
        listPrimary.add(new Pojo(R.drawable.squishy1300, mContext.getResources().getString(R.string.ideas13)));
        listPrimary.add(new Pojo(R.drawable.squishy1400, mContext.getResources().getString(R.string.ideas14)));
        listPrimary.add(new Pojo(R.drawable.squishy1500, mContext.getResources().getString(R.string.ideas15)));
        listPrimary.add(new Pojo(R.drawable.squishy1600, mContext.getResources().getString(R.string.ideas16)));
        listPrimary.add(new Pojo(R.drawable.squishy1700, mContext.getResources().getString(R.string.ideas17)));
        listPrimary.add(new Pojo(R.drawable.squishy1800, mContext.getResources().getString(R.string.ideas18)));
        listPrimary.add(new Pojo(R.drawable.squishy1900, mContext.getResources().getString(R.string.ideas19)));
        listPrimary.add(new Pojo(R.drawable.squishy2000, mContext.getResources().getString(R.string.ideas20)));
        listPrimary.add(new Pojo(R.drawable.squishy2100, mContext.getResources().getString(R.string.ideas21)));
        listPrimary.add(new Pojo(R.drawable.squishy2200, mContext.getResources().getString(R.string.ideas22)));
        listPrimary.add(new Pojo(R.drawable.squishy2300, mContext.getResources().getString(R.string.ideas23)));
        // Adding or removing rows changes the size that ListActivity compares against to detect
        // the footer.
        return listPrimary;
    }
}
