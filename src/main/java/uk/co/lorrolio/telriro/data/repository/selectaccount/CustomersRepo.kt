package uk.co.lorrolio.telriro.data.repository.selectaccount

/** The selected-customer repository as GetHolidays/GetReturnDate, DorvoNexGatewayImpl and ShowRmsFlowInteractor name it. */
typealias CustomersRepo = CustomersRepoImpl
