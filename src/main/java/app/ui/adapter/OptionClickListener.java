/*
 * Handles taps on the extra option cards, chosen by row index. 0 opens a channel link, 1 shares a
 * text about the app, 2 opens the app's store page and 3 opens a developer page in the store; any
 * other index does nothing. The context is cast to MainActivity only for option 0.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ncert.maths.class12.hindi.books.MainActivity;

public class OptionClickListener implements View.OnClickListener {

    public final OtherCardAdapter owner;
    public final int option;

    public OptionClickListener(OtherCardAdapter otherCardAdapter, int index) {
        this.owner = otherCardAdapter;
        this.option = index;
    }

    @Override
    public void onClick(View v) {
        if (option == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url_telegram = "https://t.me/";
            // The channel name is read from MainActivity's preferences under the key "channel" and
            // appended to the link base.
            intent.setData(Uri.parse(url_telegram + ((MainActivity) owner.context).preferences.getString("channel","")));
            owner.context.startActivity(intent);
        } else if (option == 1) {
            try {
                // getPackageName puts the running package's id into the store link, so the shared
                // link always matches the installed app.
                String textToShare = "NCERT BOOKS CLASS 12 IN HINDI\n\nALL Books Free Download\n\nYou Can easily Download and Offline Read NCERT Books\n\nhttps://play.google.com/store/apps/details?id=" + owner.context.getPackageName() + "\n\n";
                Intent myintent = new Intent(Intent.ACTION_SEND);
                myintent.setType("text/plain");
                myintent.putExtra(Intent.EXTRA_TEXT, textToShare);
                // createChooser makes the system show an app picker. Any exception from this
                // branch is caught and ignored, so a failed share does nothing visible.
                owner.context.startActivity(Intent.createChooser(myintent, "choose one"));
            } catch (Exception e) {

            }
        } else if (option == 2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url_market = "market://details?id=";
            // Opens this app's store page; the tap does nothing if no installed app handles market URIs.
            intent.setData(Uri.parse(url_market + owner.context.getPackageName()));
            try {
                owner.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        } else if(option == 3){

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This is a fixed web address, so it does not depend on the running package.
            String other_apps_url = "https://play.google.com/store/apps/developer?id=Sample+Studio";
            intent.setData(Uri.parse(other_apps_url));
            owner.context.startActivity(intent);

        }
    }
}
