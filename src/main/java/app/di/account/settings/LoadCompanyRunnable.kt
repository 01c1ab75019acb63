package app.di.account.settings

class LoadCompanyRunnable(private val viewModel: TaxiDetailViewModel) : Runnable {
  override fun run() {
    // get(0) throws when nothing matches. A null list leaves null.
    viewModel.company.value = viewModel.companies.value?.filter {
      it.id == viewModel.user.companyId?.toInt()
    }?.get(0)
    viewModel.companyType.value = viewModel.companyTypes.value?.filter {
      it.id == viewModel.user.companyTypeId?.toInt()
    }?.get(0)
  }
}
