// INTERIM (issue 4 branch only): SetMineActivity opens RecyclerAutoActivity, which issue 5 brings
// into the build. Delete this file when that lands (it then clashes with the real class).
package com.bellebex.youyifws.ui.activity.recycler;

import androidx.appcompat.app.AppCompatActivity;

public class RecyclerAutoActivity extends AppCompatActivity {
}
