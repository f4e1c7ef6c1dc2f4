package com.mibeza.cleaning.presentation.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.base.BaseActivity;

import javax.inject.Inject;

/**
 * @apiNote Do not declare it in none of your activities.
 * Instance of it injects by Dagger2 automatically.
 * When you need to block UI while in async operation, then just call {@link ProgressIndicator#show(String)} with progress message.
 * So then, when you done with async operation, then hide it with {@link ProgressIndicator#hide()}
 */
public class ProgressIndicator {
    @BindView(R.id.view_parent)
    RelativeLayout viewParent;
    @BindView(R.id.progress_indicator)
    ProgressBar mProgressBar;
    @BindView(R.id.text_progress_message)
    AppCompatTextView mProgressMessage;

    private final BaseActivity mBaseActivity;
    private final View mProgressIndicatorView;
    private Unbinder mUnbinder;

    @Inject
    public ProgressIndicator(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
        // The overlay joins the activity at construction; binding searches only the overlay, whose
        // view_parent id a screen's own layout may also use.
        ViewGroup container = (ViewGroup) baseActivity.getContainerView();
        mProgressIndicatorView = LayoutInflater.from(baseActivity).inflate(R.layout.view_progress_indicator,
                container, false);
        if (container != null) container.addView(mProgressIndicatorView);
    }

    public void show(String progressMessage) {
        // Views are bound only here; a repeated call replaces the earlier unbinder.
        mUnbinder = ButterKnife.bind(this, mProgressIndicatorView);

        viewParent.setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.color_black_30));
        viewParent.setVisibility(View.VISIBLE);

        // A null or empty message keeps the current text.
        if (progressMessage != null && !progressMessage.isEmpty()) {
            mProgressMessage.setText(progressMessage);
        }

        mProgressMessage.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * True from show() until hide().
     */
    public boolean isShowing() {
        return mUnbinder != null;
    }

    /**
     * Valid only after show(): fields and unbinder are null before it, and unbind() nulls the
     * fields again.
     */
    public void hide() {
        viewParent.setBackgroundColor(ContextCompat.getColor(mBaseActivity, android.R.color.transparent));
        viewParent.setVisibility(View.GONE);

        mProgressMessage.setText(null);
        mProgressBar.setVisibility(View.GONE);

        mUnbinder.unbind();
        mUnbinder = null;
    }
}
