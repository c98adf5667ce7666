package app.base

/**
 * Lets code in this package use base.ViewModelBase under the same name.
 */
typealias ViewModelBase = base.ViewModelBase
