/*
 * Shows the home screen; a tapped view routed to onClick starts MainActivity with that view's tag
 * as the selected option.
 */
package com.dd.yeardates;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Home extends AppCompatActivity {

    public static final String OPTION_SELECTED = "com.dd.option";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void onClick(View v)
    {
        // The tag must be set; its trimmed text is later matched ignoring case.
        String element_clicked = v.getTag().toString().trim();
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra(OPTION_SELECTED,element_clicked);
        startActivity(intent);
    }
}
