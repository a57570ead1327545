// INTERIM (issue 4 branch only): SetMineActivity opens SettleCardMagAct, which issue 9 (B5) writes.
// Delete this file when that lands (it then clashes with the real class).
package com.bellebex.youyifws.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SettleCardMagAct extends AppCompatActivity {
}
