package app.di.account.settings

class LoadCompanyRunnable(private val viewModel: TaxiDetailViewModel) : Runnable {
  override fun run() {
    // No match leaves null. A null list leaves null.
    viewModel.company.value = viewModel.companies.value?.filter {
      it.id == viewModel.user.companyId?.toInt()
    }?.firstOrNull()
    viewModel.companyType.value = viewModel.companyTypes.value?.filter {
      it.id == viewModel.user.companyTypeId?.toInt()
    }?.firstOrNull()
  }
}
