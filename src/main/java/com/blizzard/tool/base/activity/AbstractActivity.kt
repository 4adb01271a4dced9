/*
 * Builds each screen in onCreate: the subclass inflates its binding, which becomes the content
 * view, and then initView and initData run in that order, so both can use binding.
 */
package com.blizzard.tool.base.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

/**
 * The app's base screen: inflates its view binding, shows the binding's root, then runs initView
 * and initData.
 */
abstract class AbstractActivity<VB : ViewBinding> : Activity() {

    /**
     * lateinit, so reading it before onCreate sets it throws.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
