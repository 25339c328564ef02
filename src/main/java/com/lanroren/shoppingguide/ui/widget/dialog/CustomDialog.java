/*
 * Wraps AlertDialog.Builder in a builder of the same shape. Each setter forwards to the wrapped
 * builder and returns this for chaining. create() builds the AlertDialog without showing it. Only
 * a message and the positive and negative buttons can be set. The buttons' listeners go straight
 * to the framework, so they receive its DialogInterface and button constant.
 */
package com.lanroren.shoppingguide.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialog with a positive and a negative button.
 */
public class CustomDialog {

    public static class DialogBuilder {

        private final AlertDialog.Builder builder;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            return builder.create();
        }
    }
}
