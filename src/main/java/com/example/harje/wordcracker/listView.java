package com.example.harje.wordcracker;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows the list MainActivity sent under "words_list". If no extra is stored under that key,
 * getStringArrayListExtra returns null, so the key has to match on both sides.
 */
public class listView extends ListActivity {

    /* Words received from MainActivity and the adapter that shows them */
    public ArrayList<String> realWords;
    private ArrayAdapter<String> wordsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        /* gets the arraylist thats sent from MainActivity's putExtra and sets it to realWords */
        realWords = getIntent().getStringArrayListExtra("words_list");
        /* References realWord as the ListView data source which gets set to the ListView */
        wordsAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, realWords);
        /* Displays all the words in the list */
        setListAdapter(wordsAdapter);
    }

    /* Permits user to interact with our ListView. Grabs the data that was clicked and passes it into
    webView.java file. Use the putExtra method to send the data from listView to the webView class */
    @Override
    protected void onListItemClick(ListView parent, View view, int position, long id) {

        /* grabs the data from the realWords ArrayList, essentially realList[#Position] */
        String selectedValue = (String) getListAdapter().getItem(position);

        /* Creates an intent that will grab the realWords data from listView class and send it into
        webView class */
        Intent intent = new Intent(this, webView.class);
        // Forwards whatever row was tapped, including the "No Results Found" placeholder when
        // nothing matched. The key "word" has to match the one webView reads.
        intent.putExtra("word", selectedValue);
        startActivity(intent);
    }

}
