/*
 * Shows the permission screen. Its close view gets an AuthCloseClickListener that holds this
 * activity. The system's permission answer is passed on to permissionHelper, when one is set, but
 * only its request code.
 */
package com.brilario.android

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui.AuthCloseClickListener
import c.e.a.a_2

class AuthActivity : Activity() {

    @JvmField
    var permissionHelper: a_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_activity)
        findViewById<View>(R.id.authClose)?.setOnClickListener(AuthCloseClickListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode)
    }
}
