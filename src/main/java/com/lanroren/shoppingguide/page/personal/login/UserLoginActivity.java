/*
 * Signs a user in by name. A tap on the login button trims the typed name, rejects an empty one
 * with a toast, and posts it to the user/login route. The answer's data is saved as the token, and
 * the activity then closes. A failed request logs the error and shows a toast, leaving the page
 * open for another try.
 */
package com.lanroren.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.util.common.Logger;
import com.lanroren.shoppingguide.util.common.LoginUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sign-in: the server's login route gives a token for the user name, kept on the device.
 */
public class UserLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed here, so a name made only of spaces counts as empty in login.
                login(((EditText) findViewById(R.id.login_name)).getText().toString().trim());
            }
        });
    }

    private void login(String name) {
        // No request is sent for an empty name.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.login_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the name as the "name" parameter of the login route, off the main thread.
        ApiClient.create(ApiClient.BASE_URL).post(ParamUtil.route(this, "user/login", "name", name))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<String>>() {
                    @Override
                    public void call(ApiResponse<String> response) {
                        // The token is stored before finish, so the screen underneath can see the
                        // user as signed in.
                        LoginUtil.saveToken(UserLoginActivity.this, response.getData());
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("UserLoginActivity--login-->" + throwable);
                        // The activity stays open, so the user can tap login again.
                        Toast.makeText(UserLoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
