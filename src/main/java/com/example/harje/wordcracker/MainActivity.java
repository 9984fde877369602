package com.example.harje.wordcracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    EditText input;
    EditText inputLength;

    /* stores all possible permutations of user input string */
    public Set<String> allPerms = new HashSet<>();
    /* stores the allPerms permutations in limited to user desired length */
    public ArrayList<String> realWords = new ArrayList<>();
    /* words loaded from dictionary.txt */
    public ArrayList<String> dictionary = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        input = findViewById(R.id.mixedLetters);
        inputLength = findViewById(R.id.Length);
        setDictionary();
    }

    /* Function to open dictionary.txt file from assets (located in app/src/main/assets) */
    public void setDictionary() {
        try (InputStream file = getAssets().open("dictionary.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(file))) {
            String line = reader.readLine();
            // Each line becomes one entry exactly as read, and check matches whole entries, so
            // surrounding spaces would keep a word from matching.
            while (line != null) {
                dictionary.add(line);
                line = reader.readLine();
            }
        }
        /* Logs the exception that we might get */
        catch (IOException ioe) {
            // On a read failure the dictionary stays empty or partial, so searches can end with
            // "No Results Found" for real words.
            ioe.printStackTrace();
        }
    }

    /* Check dictionary.txt to see if word is in the list */
    public boolean check(String input) {
        // Linear scan of the whole list, done once for every permutation in trimmer.
        if(dictionary.contains(input)) {
            return true;
        }
        return false;
    }

    /* main driver code for our WordCracker app */
    public void generateClicked(View view) {
        /* checks if variables contain input from EditText views, displays a toast "Please fill
        out all the input fields" if conditional isnt met */
        if(input.getText().toString().matches("") || inputLength.getText().toString().matches("")) {
            Toast.makeText(this, "Please fill out all the input fields", Toast.LENGTH_SHORT).show();
        }
        /* checks if user-given combination length is greater than users given letter sequence
        length, as one of over nine digits past leading zeros always is. Displays a toast "Length is
        too long for the given letters" if conditional isnt met */
        else if(!inputLength.getText().toString().matches("0*\\d{1,9}") || Integer.parseInt(inputLength.getText().toString()) > input.getText().toString().length()) {
            Toast.makeText(this, "Length is too long for the given letters", Toast.LENGTH_SHORT).show();
        }
        /* checks if the user is trying to give a length of 0. Displays a toast "Length cannot be 0"
        if conditional isnt met */
        else if(Integer.parseInt(inputLength.getText().toString()) == 0) {
            Toast.makeText(this, "Length cannot be 0", Toast.LENGTH_SHORT).show();
        }
        /* Runs if all conditions from above are met */
        else {
            /* realWords and allPerms clear themselves when generate button is pressed to make sure
            other words dont still carry over in list */
            realWords.clear();
            allPerms.clear();
            // Lowercased because check compares exactly, so only lowercase dictionary entries can
            // match. Every full-length ordering is generated, n! strings for n letters, so 8
            // letters already make 40320.
            permutation("", input.getText().toString().toLowerCase());
            // The checks above ensure 1 <= length <= letter count, so every substring in trimmer
            // stays in range. Each permutation gives its first length letters; for "abc" and
            // length 2, each prefix comes from two permutations, which is why trimmer skips words
            // already in realWords.
            trimmer(Integer.parseInt(inputLength.getText().toString()));
            Intent intent = new Intent(this, listView.class);
            intent.putStringArrayListExtra("words_list", realWords);
            /* This will call listView.class */
            startActivity(intent);
        }
    }

    /* Recursive function used to generate all possible permutations from a word */
    public void permutation(String perm, String word) {
        if (word.isEmpty()) {
            /* Adds all possible permutations to Set from user input. The Set is backed by a Map,
            so duplicates are not inserted into the Set. Set is also unordered */
            allPerms.add(perm + word);
        } else {
            for (int i = 0; i < word.length(); i++) {
                // Moves the character at i from word onto perm and recurses on the rest; "abc"
                // yields 6 strings, while "aab" leaves only 3 distinct ones in the Set.
                permutation(perm + word.charAt(i), word.substring(0, i) + word.substring(i + 1, word.length()));
            }
        }
    }

    /* goes through all permutations every time generateButton is touched.
    uses a substring to make sure right amount of letters are in the word */
    public void trimmer(int length) {
        /* create an Iterator object for the allPerms set */
        Iterator<String> itr = allPerms.iterator();
        /* loop through allPerms */
        while (itr.hasNext()) {
            /* select the nth-word from allPerms */
            String reduced = itr.next().substring(0, length);
            /* check if reduced is in the dictionary, return true if it is */
            if (check(reduced) && !realWords.contains(reduced)) {
                /* add the reduced string to realWords ArrayList */
                realWords.add(reduced);
            }
        }
        // The placeholder keeps the list from being empty; listView receives it as an ordinary
        // entry.
        if(realWords.isEmpty()) {
            realWords.add("No Results Found");
        }
    }

}
