/*
 * A number pad view whose keys write into whichever InputConnection was last passed to
 * setInputConnection. The constructor wires each key to one of three private actions: commit,
 * deleteOne or pasteCode. All three reach the editor through the single inputConnection field,
 * since pasteCode types through commit. While that field is null, every key does nothing.
 */
package com.qualero.living.utils.custom_keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.qualero.living.databinding.KeyboardBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An on-screen number pad that types into the InputConnection it is given: the digit keys type
 * their digit, delete removes the character before the cursor (or the selection), and paste types
 * the code found in the clipboard.
 */
public class MyKeyboard extends LinearLayout {

    /**
     * Matches one or more digits; find() returns the first run, so "Code 12-34" yields "12".
     */
    private static final Pattern CODE = Pattern.compile("\\d+");

    private InputConnection inputConnection;

    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        KeyboardBinding binding = KeyboardBinding.inflate(LayoutInflater.from(context), this);

        AppCompatButton[] digitButtons = {binding.button0, binding.button1, binding.button2,
                binding.button3, binding.button4, binding.button5, binding.button6,
                binding.button7, binding.button8, binding.button9};
        // The array index is the digit typed, so the array order must match the digits: index 3 is
        // button3 and types "3".
        for (int digit = 0; digit < digitButtons.length; digit++) {
            // Built inside the loop so each listener captures its own effectively final string.
            String text = String.valueOf(digit);
            digitButtons[digit].setOnClickListener(v -> commit(text));
        }
        binding.buttonDelete.setOnClickListener(v -> deleteOne());
        binding.buttonPaste.setOnClickListener(v -> pasteCode());
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    private void commit(String text) {
        if (inputConnection != null) {
            // A cursor position of 1 leaves the cursor just after the inserted text.
            inputConnection.commitText(text, 1);
        }
    }

    private void deleteOne() {
        if (inputConnection == null) {
            return;
        }
        // Flags 0 asks for plain text without styles; isEmpty below covers both null and "" when
        // nothing is selected.
        CharSequence selected = inputConnection.getSelectedText(0);
        if (TextUtils.isEmpty(selected)) {
            // One character before the cursor and none after it.
            inputConnection.deleteSurroundingText(1, 0);
        } else {
            // Committing an empty string replaces the selection, removing it in one step.
            inputConnection.commitText("", 1);
        }
    }

    /**
     * Types the first run of digits in the clipboard's text, e.g. "1234" from "Your code is 1234".
     */
    private void pasteCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // coerceToText also turns non-text items, such as a URI, into text, so the pattern always
        // has something to search.
        CharSequence text = clip.getItemAt(0).coerceToText(getContext());
        Matcher matcher = CODE.matcher(text);
        // With no digits in the clipboard, nothing is typed.
        if (matcher.find()) {
            commit(matcher.group());
        }
    }
}
