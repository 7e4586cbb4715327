/*
 * Orders Record objects by ascending creation date. One shared stateless instance serves every
 * sort, such as the record list refresh.
 */
package app.recorddetails;

import java.util.Comparator;

import nl.bribelor.torrerio.model.entity.Record;

public final class RecordCreationDateComparator implements Comparator
{
	public static final RecordCreationDateComparator INSTANCE = new RecordCreationDateComparator();

	@Override
	public final int compare(Object lhs, Object rhs)
	{
		// The comparator is raw, so any argument that is not a Record throws ClassCastException
		// here.
		final Record left = (Record) lhs;
		final Record right = (Record) rhs;

		return left.getCreationDate().compareTo(right.getCreationDate());
	}
}
