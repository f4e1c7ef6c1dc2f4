/*
 * Gives an EditPointFragment its presenter by passing one value from mPresenterProvider to
 * BaseFragment_MembersInjector on each injectMembers call. It fills only the mPresenter field that
 * BaseFragment declares. The fragment's own fields come from newInstance and setupView instead.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPointFragment_MembersInjector implements MembersInjector<EditPointFragment> {
  private final Provider<EditPointPresenter> mPresenterProvider;

  public EditPointFragment_MembersInjector(Provider<EditPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPointFragment> create(
      Provider<EditPointPresenter> mPresenterProvider) {
    return new EditPointFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPointFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
