/*
 * Builds and shows a centered square exit dialog sized from the screen width, with a quit button
 * that closes the dialog and finishes the hosting activity, and a button that closes it and opens
 * a store search for themes. The static entry point inflates the layout, attaches two listeners
 * that each keep the dialog and context, then reports a show event.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsReporter;

import theme.natural.earth.mc73.wallpaper.aurora.filled.night.sky.star.flower.nature.landscape.space.interstellar.R;

public final class ExitDialog {

    public static void showExitDialog(final Context context) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .create();
        View view = View.inflate(context, R.layout.exit_dialog, null);
        int width = ScreenUtils.getScreenWidth(context);

        ImageView iv = view.findViewById(R.id.iv_background);
        TextView quitTV = view.findViewById(R.id.bt_quit);
        TextView getMoreTV = view.findViewById(R.id.bt_get_more_theme);
        // The cast happens before halving, so the image is half the dialog side: a width of 1080
        // gives 1047 and then 523.
        iv.getLayoutParams().height = (int) (width * 0.97f) / 2;
        quitTV.setOnClickListener(new QuitClickListener(alertDialog, context));
        getMoreTV.setOnClickListener(new MoreThemeClickListener(alertDialog, context));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (width * 0.97f);
        params.height = (int) (width * 0.97f);
        window.setAttributes(params);
        // The inflated layout is set as content only after show(), replacing the dialog's default
        // content.
        alertDialog.setContentView(view);
        StatsReporter.report("more_dialog_new", "show", context.getPackageName());
    }

    private static final class QuitClickListener implements View.OnClickListener {

        private final AlertDialog alertDialog;
        private final Context context;

        QuitClickListener(AlertDialog alertDialog, Context context) {
            this.alertDialog = alertDialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // This cast requires showExitDialog to have received an Activity; any other Context
            // throws ClassCastException here.
            alertDialog.dismiss();
            ((Activity) context).finish();
        }
    }

    private static final class MoreThemeClickListener implements View.OnClickListener {

        private final AlertDialog alertDialog;
        private final Context context;

        MoreThemeClickListener(AlertDialog alertDialog, Context context) {
            this.alertDialog = alertDialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // market scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }

}
