/*
 * Common base type for fragments; it adds nothing to BaseCommonFragment.
 */
package com.priberio.common.base;

import com.priberio.commonbase.BaseCommonFragment;

public class BaseFragment extends BaseCommonFragment {
}
