/*
 * Supplies for one customer piece the three inputs a JasperReports fill takes: a bean collection
 * data source, a parameter map and the compiled report.
 */
package net.obnevex.protos.customers.invoices.service.api;

import java.util.Map;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiece;

import org.springframework.stereotype.Service;

@Service
public interface JasperItemsGenerator {
    public JRBeanCollectionDataSource generate(InvcCustomerPiece invoice);
    public Map<String, Object> generateParameters(InvcCustomerPiece invoice);
    public JasperReport getReport();
}
