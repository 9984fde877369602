/*
 * These tests drive MainActivity's letter and length fields through the same helper a user-like
 * tap would use, then check the outcome. For valid input, they check the words handed to listView
 * under "words_list". For invalid input, they check that no activity starts and which toast
 * appears.
 */
package com.example.harje.wordcracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh, fully set-up
     * activity with empty fields.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /* Types into the two fields and taps Generate, as a user would */
    private Intent generate(String letters, String length) {
        EditText input = activity.findViewById(R.id.mixedLetters);
        input.setText(letters);
        ((EditText) activity.findViewById(R.id.Length)).setText(length);
        ((ViewGroup) input.getParent()).getChildAt(2).performClick();
        // Robolectric returns null here when the click started no activity, which is how the
        // rejection tests detect refused input.
        return shadowOf(activity).getNextStartedActivity();
    }

    private List<String> words(String letters, String length) {
        Intent started = generate(letters, length);
        assertEquals(listView.class.getName(), started.getComponent().getClassName());
        List<String> words = started.getStringArrayListExtra("words_list");
        // The list is sorted so the expected lists can be written alphabetically, whatever order
        // MainActivity produces the words in.
        Collections.sort(words);
        return words;
    }

    @Test
    public void generateListsTheWordsTheMixedCaseLettersMake() {
        // Mixed-case letters still give lowercase words, so the letter match must ignore case.
        assertEquals(Arrays.asList("enlist", "inlets", "listen", "silent", "tinsel"), words("LiStEn", "6"));
    }

    @Test
    public void shorterLengthListsEachPrefixWordOnce() {
        // With "stopx" and length 3, each three-letter word must appear exactly once.
        assertEquals(Arrays.asList("opt", "pot", "top"), words("stopx", "3"));
    }

    @Test
    public void lettersThatMakeNoWordListThePlaceholder() {
        assertEquals(Arrays.asList("No Results Found"), words("xyzq", "3"));
    }

    @Test
    public void badInputShowsToastAndOpensNothing() {
        assertRejected("", "3", "Please fill out all the input fields");
        assertRejected("cat", "", "Please fill out all the input fields");
        assertRejected("cat", "4", "Length is too long for the given letters");
        assertRejected("cat", "0", "Length cannot be 0");
    }

    private void assertRejected(String letters, String length, String toast) {
        assertNull(generate(letters, length));
        // Only the latest toast is read, which is why each rejection is checked straight after its
        // own tap.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

}
