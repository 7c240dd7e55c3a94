/*
 * Shows an info screen that offers a one-time "remove_ads" purchase through the anjlab
 * BillingProcessor. On creation it reads a "buyStatus" flag from the "PREFS" preferences and hides
 * the offer when the flag is 1. The buy button starts the purchase. The billing result comes back
 * through onActivityResult to the processor, and a completed purchase sets the flag and opens
 * MainActivity.
 */
package com.evvotro.cellidfinder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class InfoActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    Button buyButton;
    SurfaceView buyTitleSurfaceView,buySurfaceView;
    TextView buyTitleTextView,buyTextView;
    SharedPreferences sharedPreferences;
    BillingProcessor bp;
    private static final String PREFS = "PREFS";
    private static final String licenseKey = "YOUR_LICENSE_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        buyButton = findViewById(R.id.buyButton);
        buyTitleSurfaceView = findViewById(R.id.buyTitleSurfaceView);
        buySurfaceView = findViewById(R.id.buySurfaceView);
        buyTitleTextView = findViewById(R.id.buyTitleTextView);
        buyTextView = findViewById(R.id.buyTextView);
        sharedPreferences = getBaseContext().getSharedPreferences(PREFS, 0);
        bp = new BillingProcessor(InfoActivity.this, licenseKey, this);
        // A missing key reads as 0, so the offer stays visible until onProductPurchased stores
        // exactly 1.
        if(sharedPreferences.getInt("buyStatus",0)==1) {
            // INVISIBLE hides the views but keeps their layout space, unlike GONE.
            buyTitleSurfaceView.setVisibility(View.INVISIBLE);
            buySurfaceView.setVisibility(View.INVISIBLE);
            buyTitleTextView.setVisibility(View.INVISIBLE);
            buyTextView.setVisibility(View.INVISIBLE);
            buyButton.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Public with a View parameter so the layout can bind it as the button's onClick handler; bp
     * must already be built by onCreate.
     */
    public void buyButtonOnClick(View view){
        bp.purchase(InfoActivity.this, "remove_ads");
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // apply() saves in the background, and the stored flag hides the offer on later launches.
        sharedPreferences.edit().putInt("buyStatus",1).apply();
        Toast.makeText(getApplicationContext(), "The product has been Purchased !", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(InfoActivity.this, MainActivity.class);
        startActivity(intent);
    }
    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The default handling runs only when the processor did not consume this result.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

}
