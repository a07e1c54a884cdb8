/*
 * Reads the Pix key and the ride price from the starting intent's extras and writes them into the
 * two text views.
 */
package com.galnodor.ui.pix

import android.os.Bundle
import android.widget.TextView
import com.galnodor.R
import com.galnodor.ui.base.BaseActivity
import com.galnodor.utils.CurrencyFormatter

/** Shows the Pix key and the amount to pay for a ride. */
class PixActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix)
        setupRootView(findViewById(R.id.pix_root)!!)
        findViewById<TextView>(R.id.pix_key)!!.text = getString(R.string.pix_key, intent.getStringExtra("pixKey"))
        // A missing "ridePrice" extra shows as zero, and the amount is always formatted in reais
        // by CurrencyFormatter.
        findViewById<TextView>(R.id.pix_price)!!.text =
            CurrencyFormatter.format(intent.getDoubleExtra("ridePrice", 0.0), this)
    }
}
