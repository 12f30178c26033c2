/*
 * Each screen starts up in a fixed order. onCreate builds the binding through getBinding and makes
 * its root the content view. It then calls initView before initData, so the data code finds the
 * views already set up.
 */
package com.blizzard.tool.base.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Base screen: builds the view binding, shows its root, then lets the screen fill its views and
 * wire its actions.
 */
abstract class AbstractActivity<VB : ViewBinding> : Activity() {
    /**
     * This is set in onCreate, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    abstract fun getBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()
}
