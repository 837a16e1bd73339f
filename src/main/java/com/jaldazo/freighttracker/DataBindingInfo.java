/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.jaldazo.freighttracker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
