/*
 * Builds a toast centred on screen whose view is an inflated layout showing a message with an
 * optional leading drawable. It uses the application held by ApplicationHolder as its context.
 */
package com.quaremex.mood.components.toast

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes

import app.ApplicationHolder

import com.quaremex.mood.R

import android.widget.Toast

class CustomResultToast : Toast {
    /**
     * These are drawable ids for the leading icon; NONE is 0, which
     * setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    companion object {
        val SUCCESS = R.drawable.ic_default_success
        val ERROR = R.drawable.ic_default_error
        val WARRING = R.drawable.ic_default_warn
        const val NONE = 0
    }

    constructor(
        content: String,
        @DrawableRes
        textViewPrefix: Int = SUCCESS
    ) : super(ApplicationHolder.application.value) {
        val toastView =
            View.inflate(ApplicationHolder.application.value, R.layout.toast_simple_result, null)
        // The non-null assertion throws if the inflated layout has no view with this id.
        val textView = toastView.findViewById<TextView>(R.id.textView)!!
        setGravity(Gravity.CENTER, 0, 0)
        textView.text = content
        textView.setCompoundDrawablesWithIntrinsicBounds(textViewPrefix, 0, 0, 0)
        setView(toastView)
    }
}
