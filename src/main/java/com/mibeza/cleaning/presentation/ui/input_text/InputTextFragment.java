/*
 * Shows an edit field, optionally with a send button, pre-filled with the text given to
 * newInstance. newInstance puts the settings on fields rather than in arguments. Submitting by the
 * button or by the keyboard's send action passes the current text to the callback and then removes
 * this fragment through its stored self-reference.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.base.BaseFragment;

public class InputTextFragment extends BaseFragment<InputTextPresenter> implements InputTextView {

    /**
     * Set by newInstance to the fragment itself; used as the target of the remove transaction.
     */
    private InputTextFragment instance;

    /**
     * This is static, so the most recent newInstance call sets it for every instance. The field
     * starts with it as editable text.
     */
    private static String previousText;
    /**
     * Called without a null check on submit, so it must be set, by newInstance or the setter,
     * before the user submits.
     */
    public OnMessageReceiveCallback onMessageReceiveCallback;

    /**
     * Handed to the edit field in setupView; the keyboard action only submits when it is
     * IME_ACTION_SEND.
     */
    private int imeOptions;
    @BindView(R.id.input_message_button)
    Button okButton;

    @BindView(R.id.input_message_text)
    EditText inputText;
    private boolean showSendButton;

    public InputTextFragment() {

    }

    public static InputTextFragment newInstance(OnMessageReceiveCallback onMessageReceiveCallback, String beginMessage, boolean showSendButton, int imeOptions) {
        InputTextFragment editTextFragment = new InputTextFragment();
        editTextFragment.onMessageReceiveCallback = onMessageReceiveCallback;
        editTextFragment.instance =editTextFragment;
        editTextFragment.showSendButton = showSendButton;
        editTextFragment.imeOptions = imeOptions;
        previousText = beginMessage;

        return editTextFragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_input_text;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        inputText.requestFocus();

        inputText.setText(previousText);
        inputText.setImeOptions(imeOptions);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before removal, so it gets the text while the view still
                // exists.
                onMessageReceiveCallback.messageReceived(inputText.getText().toString());
                getFragmentManager().beginTransaction().remove(instance).commit();
            }
        });
        okButton.setVisibility(showSendButton ? View.VISIBLE : View.GONE);
        setEditTextSendListener();
    }

    public void setOnMessageReceiveCallback(OnMessageReceiveCallback onMessageReceiveCallback) {
        this.onMessageReceiveCallback = onMessageReceiveCallback;
    }

    private void setEditTextSendListener() {
        inputText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Other editor actions return false so the field keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onMessageReceiveCallback.messageReceived(inputText.getText().toString());
                getFragmentManager().beginTransaction().remove(instance).commit();
                return true;
            }
            return false;
        });
    }

    public interface OnMessageReceiveCallback {
        void messageReceived(String text);
    }
}
