package app.android.seven.usermodule.view.adapter
