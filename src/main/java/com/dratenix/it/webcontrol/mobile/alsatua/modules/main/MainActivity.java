/*
 * Main screen that hosts one fragment container under two bottom navigation bars, showing the
 * favourites bar only when favourite stops exist. On creation it picks the first screen, starts
 * the presenter, asks it to check for updates and opens onboarding if that was never seen. The
 * presenter calls back through the view methods: updateData decides whether to reload stop data,
 * reloadViews refreshes the choice of bar, and showProgress, closeProgress and showFailDialog
 * report loading state. An isPaused flag stops view switches from running between onPause and
 * onResume.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityMainBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress.ProgressDialog;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav.FavFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap.MapFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info.InfoFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.ListFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding.OnBoardingActivity;

public class MainActivity extends AppCompatActivity implements MainContract.View {
  //region MEMBERS
  private ActivityMainBinding binding;

  protected MainContract.Presenter mainPresenter;

  private ProgressDialog progressDialog;
  StopDataManager stopDataManager;
  GroupDataManager groupDataManager;

  IntentFilter intentFilter;

  /**
   * Guards reloadViews and reloadViewsAndSelect. It is set in onPause and cleared in onResume,
   * which then reruns reloadViews.
   */
  boolean isPaused = false;
  // Set by MainActivity_ViewBinding
  BottomNavigationView bottomNavigationView;
  BottomNavigationView bottomFavNavigationView;
  RelativeLayout relativeLayout;

  //endregion



  //region OVERRIDE METHODS

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding and both data managers must exist before reloadViewsAndSelect, which reads
    // favourite stops and the bars.
    this.binding = ActivityMainBinding.inflate(getLayoutInflater());
    View view = this.binding.getRoot(); setContentView(view);
    this.groupDataManager = new GroupDataManager();
    this.stopDataManager = new StopDataManager();
    reloadViewsAndSelect();

    this.mainPresenter = new MainPresenter(this);
    this.mainPresenter.onCreate();
    // onCreate runs before checkUpdate on the presenter, and each is called once per activity
    // creation.
    this.mainPresenter.checkUpdate();
    SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
    // A missing key reads as false, so onboarding opens on first launch and on every creation
    // until the key is stored as true.
    boolean tutSeen = sharedPreferences.getBoolean("tutSeen", false);
    if (!tutSeen) {
      Intent intent = new Intent(MainActivity.this, OnBoardingActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }

    binding.bottomNavView.setOnNavigationItemSelectedListener(
            new BottomNavigationView.OnNavigationItemSelectedListener() {
              @Override
              public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.favoritos) {
                  open(FavFragment.newInstance());
                } else if (itemId == R.id.lista) {
                  open(ListFragment.newInstance());
                } else if (itemId == R.id.mapa) {
                  open(MapFragment.newInstance());
                } else if (itemId == R.id.informacion) {
                  open(InfoFragment.newInstance());
                }
                // Returning true marks the tapped item as selected. Each tap builds a new
                // fragment, even if the same tab is already shown.
                return true;
              }
            });

    // Uses the same tab mapping as the main bar, since only one of the two bars is visible at a
    // time.
    binding.bottomNavFavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.favoritos) {
          open(FavFragment.newInstance());
        } else if (itemId == R.id.lista) {
          open(ListFragment.newInstance());
        } else if (itemId == R.id.mapa) {
          open(MapFragment.newInstance());
        } else if (itemId == R.id.informacion) {
          open(InfoFragment.newInstance());
        }
        return true;
      }
    });
  }




  private void open(Fragment f) {
    // Replaces without adding to the back stack, so back does not return to the previous tab.
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.nav_host_fragment_container, f).commit();
  }



  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      // Only a touch down that lands outside the focused edit field's visible area clears focus
      // and hides the keyboard. The event still goes on to super, so the tapped view receives it.
      if ( v instanceof EditText) {
        Rect outRect = new Rect();
        v.getGlobalVisibleRect(outRect);
        if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
          v.clearFocus();
          InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    return super.dispatchTouchEvent( ev );
  }


  //region CUSTOM VIEW METHODS
  @Override
  public void setPresenter(MainContract.Presenter presenter) {
    this.mainPresenter = presenter;
  }

  @Override
  public void reloadViews() {
    if (!isPaused) {
      // Only toggles the bars and leaves the current fragment alone, unlike reloadViewsAndSelect.
      if (stopDataManager.getFavouriteStopsData().size() > 0) {
        binding.bottomNavView.setVisibility(View.GONE);
        binding.bottomNavFavView.setVisibility(View.VISIBLE);
      } else {
        binding.bottomNavView.setVisibility(View.VISIBLE);
        binding.bottomNavFavView.setVisibility(View.GONE);
      }
    }

  }

  @Override
  public void updateData(int version) {
    SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
    int actualVersion = preferences.getInt("version", 0);
    // Reloads when the received version differs, when no version was ever stored (default 0) or
    // when no groups are held. For example, stored 3 and received 3 with groups present skips the
    // reload; received 4 triggers onStart and stores 4.
    if (version != actualVersion || (actualVersion == 0) || (groupDataManager.getGroupsData().size() == 0)) {
      this.mainPresenter.onStart();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("version", version);
      // commit writes synchronously, so the next check compares against the new version.
      editor.commit();
    }
  }

  @Override
  public void showFailDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    builder.setMessage("No se han podido cargar la información de las paradas. Por favor, inténtalo mas tarde");
    // The back key or an outside touch also closes it; the button simply cancels.
    builder.setCancelable(true);

    builder.setPositiveButton("Aceptar",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
              }
            });

    AlertDialog alert = builder.create();
    alert.show();
  }

  public void reloadViewsAndSelect() {
    if (!isPaused) {
      if (stopDataManager.getFavouriteStopsData().size() > 0) {
        binding.bottomNavView.setVisibility(View.GONE);
        binding.bottomNavFavView.setVisibility(View.VISIBLE);

        // Also replaces the container with the favourites or list screen that matches the chosen
        // bar.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.navHostFragmentContainer.getId(),
                        FavFragment.newInstance())
                .commit();
      } else {
        binding.bottomNavView.setVisibility(View.VISIBLE);
        binding.bottomNavFavView.setVisibility(View.GONE);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.navHostFragmentContainer.getId(),
                        ListFragment.newInstance())
                .commit();
      }
    }
  }

  //endregion

  @Override
  protected void onPause() {
    super.onPause();
    isPaused = true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.progressDialog != null) {
      // The null check covers the case where showProgress was never called.
      this.progressDialog.closeProgress();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    isPaused = false;
    reloadViews();
  }

  //region CUSTOM LOAD
  @Override
  public void showProgress() {
    // Each call builds a new dialog and keeps only the latest, which closeProgress and onDestroy
    // close. closeProgress expects showProgress to have run first.
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.showProgress();
  }

  @Override
  public void closeProgress() {
    this.progressDialog.closeProgress();
  }
  //endregion
}
